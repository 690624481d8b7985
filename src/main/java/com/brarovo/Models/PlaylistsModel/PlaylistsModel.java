package com.brarovo.Models.PlaylistsModel;

import com.brarovo.Models.ApiResponse;

/**
 * The user's playlists, under response, result and data.
 */
public class PlaylistsModel
{
    private ApiResponse<Result> response;

    public ApiResponse<Result> getResponse ()
    {
        return response;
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
