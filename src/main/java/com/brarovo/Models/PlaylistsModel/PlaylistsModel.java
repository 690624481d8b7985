package com.brarovo.Models.PlaylistsModel;

/**
 * The user's playlists, under response, result and data.
 */
public class PlaylistsModel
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
        private Data data;

        public Data getData ()
        {
            return data;
        }
    }

    public static class Data
    {
        private Playlists[] playlists;

        public Playlists[] getPlaylists ()
        {
            return playlists;
        }
    }
}
