package com.brarovo.Models.Videos;

/**
 * Answer of the paid check: the user's and the video's info under response and result.
 */
public class VideoPaidResponse
{
    private Response response;

    public static class Response
    {
        private Result result;
    }
}
