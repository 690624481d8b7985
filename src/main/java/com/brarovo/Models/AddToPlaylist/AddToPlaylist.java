package com.brarovo.Models.AddToPlaylist;

/**
 * Response of an API call whose fields no screen reads yet.
 */
public class AddToPlaylist {
}
