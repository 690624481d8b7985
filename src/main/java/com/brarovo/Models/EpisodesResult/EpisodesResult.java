package com.brarovo.Models.EpisodesResult;

import com.brarovo.Models.ApiResponse;
import com.brarovo.Models.Movies.Videos;

/**
 * One page of series from the package videos call.
 */
public class EpisodesResult
{
    private ApiResponse<Result> response;

    public ApiResponse<Result> getResponse ()
    {
        return response;
    }

    public static class Result
    {
        private Videos[] videos;

        public Videos[] getVideos ()
        {
            return videos;
        }
    }
}
