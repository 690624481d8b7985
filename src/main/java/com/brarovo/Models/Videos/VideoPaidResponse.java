package com.brarovo.Models.Videos;

import com.brarovo.Models.ApiResponse;

/**
 * Answer of the paid check: the user's and the video's info under response and result.
 */
public class VideoPaidResponse
{
    private ApiResponse<Result> response;
}
