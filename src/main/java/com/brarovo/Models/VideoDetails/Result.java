package com.brarovo.Models.VideoDetails;

/**
 * One video with its details.
 */
public class Result
{
    private String id;

    private String title;

    private String description;

    private String source_url;

    private Custom_attributes custom_attributes;

    public String getId ()
    {
        return id;
    }

    public String getTitle ()
    {
        return title;
    }

    public String getDescription ()
    {
        return description;
    }

    public String getSource_url ()
    {
        return source_url;
    }

    public Custom_attributes getCustom_attributes ()
    {
        return custom_attributes;
    }
}
