/*
 * Wraps a single User_info value; toString embeds that object's own toString, and prints null when
 * it is unset.
 */
package com.brarovo.Models.LoginModel;

public class Result
{
    private User_info user_info;

    public User_info getUser_info ()
    {
        return user_info;
    }

    public void setUser_info (User_info user_info)
    {
        this.user_info = user_info;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [user_info = "+user_info+"]";
    }
}
