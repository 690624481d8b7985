package com.brarovo.Models.Localization;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class Localization {
}
