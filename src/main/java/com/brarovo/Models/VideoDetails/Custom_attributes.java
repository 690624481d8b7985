package com.brarovo.Models.VideoDetails;

/**
 * Attribute set of one video in the details answer. Videos copies these into its own
 * Custom_attributes; here the Samsung address is named samsung_source_url.
 */
public class Custom_attributes
{
    private String promoImage;

    private String adult;

    private String android_source_url;

    private String cast;

    private String description_en;

    private String description_pl;

    private String samsung_source_url;

    private String lg_source_url;

    private String ios_source_url;

    private String philips_source_url;

    private String phillips_source_url;

    private String sony_source_url;

    private String content_type;

    private String country;

    private String order_priority;

    private String title_en;

    private String title_pl;

    private String director;

    private String thumbnail;

    private String trailer;

    private String year_of_production;

    private String genres_en;

    private String genres_pl;

    private String available_seasons;

    private String available_season;

    public String getPromoImage ()
    {
        return promoImage;
    }

    public String getAdult ()
    {
        return adult;
    }

    public String getAndroid_source_url ()
    {
        return android_source_url;
    }

    public String getCast ()
    {
        return cast;
    }

    public String getDescription_en ()
    {
        return description_en;
    }

    public String getDescription_pl ()
    {
        return description_pl;
    }

    public String getSamsung_source_url ()
    {
        return samsung_source_url;
    }

    public String getLg_source_url ()
    {
        return lg_source_url;
    }

    public String getIos_source_url ()
    {
        return ios_source_url;
    }

    public String getPhilips_source_url ()
    {
        return philips_source_url;
    }

    public String getPhillips_source_url ()
    {
        return phillips_source_url;
    }

    public String getSony_source_url ()
    {
        return sony_source_url;
    }

    public String getContent_type ()
    {
        return content_type;
    }

    public String getCountry ()
    {
        return country;
    }

    public String getOrder_priority ()
    {
        return order_priority;
    }

    public String getTitle_en ()
    {
        return title_en;
    }

    public String getTitle_pl ()
    {
        return title_pl;
    }

    public String getDirector ()
    {
        return director;
    }

    public String getThumbnail ()
    {
        return thumbnail;
    }

    public String getTrailer ()
    {
        return trailer;
    }

    public String getYear_of_production ()
    {
        return year_of_production;
    }

    public String getGenres_en ()
    {
        return genres_en;
    }

    public String getGenres_pl ()
    {
        return genres_pl;
    }

    public String getAvailable_seasons ()
    {
        return available_seasons;
    }

    public String getAvailable_season ()
    {
        return available_season;
    }
}
