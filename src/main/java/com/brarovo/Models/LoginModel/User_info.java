package com.brarovo.Models.LoginModel;

/**
 * The signed-in user as the API returns it. session_id is sent back with later requests.
 */
public class User_info
{
    private String session_id;

    private String fullname;

    private String username;

    private String id;

    private String email;

    private String active;

    public String getSession_id ()
    {
        return session_id;
    }

    public String getFullname ()
    {
        return fullname;
    }

    public String getUsername ()
    {
        return username;
    }

    public String getId ()
    {
        return id;
    }

    public String getEmail ()
    {
        return email;
    }

    public String getActive ()
    {
        return active;
    }
}
