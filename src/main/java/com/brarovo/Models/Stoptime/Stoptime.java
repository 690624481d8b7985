package com.brarovo.Models.Stoptime;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class Stoptime {
}
