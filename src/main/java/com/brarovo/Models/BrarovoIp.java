package com.brarovo.Models;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class BrarovoIp {
}
