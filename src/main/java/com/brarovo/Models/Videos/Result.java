/*
 * Holds one user-info object and one video-info object as a pair, set and read through plain
 * accessors; toString prints each through its own toString, so an unset field shows as null.
 */
package com.brarovo.Models.Videos;

import com.brarovo.Models.LoginModel.User_info;

public class Result
{
    private User_info user_info;

    private Video_info video_info;

    public User_info getUser_info ()
    {
        return user_info;
    }

    public void setUser_info (User_info user_info)
    {
        this.user_info = user_info;
    }

    public Video_info getVideo_info ()
    {
        return video_info;
    }

    public void setVideo_info (Video_info video_info)
    {
        this.video_info = video_info;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [user_info = "+user_info+", video_info = "+video_info+"]";
    }
}
