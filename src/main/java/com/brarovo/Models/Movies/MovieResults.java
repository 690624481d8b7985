package com.brarovo.Models.Movies;

/**
 * One page of package videos. total_pages is the number of pages the whole query has.
 */
public class MovieResults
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
