package com.brarovo.Models.EPG;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class EPGModel {
}
