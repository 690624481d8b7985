package com.brarovo.Models.PlaylistsModel;

/**
 * A user playlist: its alias and the ids of its videos.
 */
public class Playlists
{
    private String alias;

    private String[] videos;

    public String getAlias ()
    {
        return alias;
    }

    public String[] getVideos ()
    {
        return videos;
    }
}
