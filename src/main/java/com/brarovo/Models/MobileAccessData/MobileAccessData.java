package com.brarovo.Models.MobileAccessData;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class MobileAccessData {
}
