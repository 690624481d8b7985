package com.brarovo.Models.Videos;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class Video_info {
}
