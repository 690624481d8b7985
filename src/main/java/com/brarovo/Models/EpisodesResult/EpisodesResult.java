package com.brarovo.Models.EpisodesResult;

import com.brarovo.Models.Movies.Videos;

/**
 * One page of series from the package videos call.
 */
public class EpisodesResult
{
    private Response response;

    public Response getResponse ()
    {
        return response;
    }

    public static class Response
    {
        private Result result;

        public Result getResult ()
        {
            return result;
        }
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
