package com.brarovo.Models.VideoDetails;

/**
 * Answer of get_video_details: one video under response and result.
 */
public class VideoDetailsResponse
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
}
