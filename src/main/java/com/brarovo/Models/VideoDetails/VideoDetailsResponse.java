package com.brarovo.Models.VideoDetails;

import com.brarovo.Models.ApiResponse;

/**
 * Answer of get_video_details: one video under response and result.
 */
public class VideoDetailsResponse
{
    private ApiResponse<Result> response;

    public ApiResponse<Result> getResponse ()
    {
        return response;
    }
}
