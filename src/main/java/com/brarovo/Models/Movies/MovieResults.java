package com.brarovo.Models.Movies;

import com.brarovo.Models.ApiResponse;

/**
 * One page of package videos. total_pages is the number of pages the whole query has.
 */
public class MovieResults
{
    private ApiResponse<Result> response;

    public ApiResponse<Result> getResponse ()
    {
        return response;
    }

    public static class Result
    {
        private Videos[] videos;

        private String total_pages;

        public Videos[] getVideos ()
        {
            return videos;
        }

        public String getTotal_pages ()
        {
            return total_pages;
        }
    }
}
