/*
 * Holds the per-title attribute strings attached to each Videos entry: titles, descriptions and
 * genres in two language variants, platform-specific source URLs, image links, season counts and
 * production details. Every field is a String with a plain getter and setter, so values such as
 * adult, duration or year_of_production are kept exactly as given and never parsed or checked.
 * Videos either holds one of these by reference or builds a fresh one by copying a subset of
 * fields from the VideoDetails attributes type. When a tile in the series grid is tapped, it reads
 * available_season, then available_seasons, and then genres_en.
 */
package com.brarovo.Models.Movies;

public class Custom_attributes {
    /**
     * The five original_* and alternative_* quality variants are neither printed by toString nor
     * copied from VideoDetails attributes, so they are all null in a Videos object filled by
     * setCustom_attributes_from_Video_Details.
     */
    private String original_hd;

    private String alternative_sd;

    private String original_fhd;

    private String alternative_hd;

    /**
     * Checked before available_seasons when a series is opened: if this is non-null it becomes the
     * numberOfSeasons extra, even when available_seasons is also set. That extra is this String,
     * whereas the fallback when both season fields are null is the int 0.
     */
    private String available_season;

    private String alternative_fhd;

    /**
     * nexus_bg, nexus_thumbnail and resume_video_at are left out of both toString and the
     * VideoDetails copy.
     */
    private String nexus_bg;

    private String nexus_thumbnail;

    private String resume_video_at;

    /**
     * Second choice for the numberOfSeasons extra, used only when available_season is null;
     * neither season field appears in toString.
     */
    private String available_seasons;

    /**
     * Copied from VideoDetails attributes but not printed by toString.
     */
    private String trailer;

    private String description_pl;

    private String title_pl;

    private String lg_source_url;

    /**
     * rating_pl, largeImage, guid and duration appear in toString but are not copied by the
     * VideoDetails conversion, so they stay null in converted entries.
     */
    private String rating_pl;

    private String android_source_url;

    private String content_type;

    /**
     * Neither printed by toString nor copied from VideoDetails attributes.
     */
    private String episode_code;

    private String title_en;

    private String ios_source_url;

    /**
     * philips_source_url and phillips_source_url (declared at the end) are two separate fields
     * with their own accessors; nothing here links them, and the VideoDetails copy fills each one
     * from its getter of the same spelling.
     */
    private String philips_source_url;

    private String largeImage;

    private String sony_source_url;

    private String genres_pl;

    /**
     * Kept as plain text; nothing here turns it into a flag, so readers must compare the string
     * themselves.
     */
    private String adult;

    private String director;

    private String year_of_production;

    /**
     * Passed unchanged as the movieCategory extra when a series tile is tapped; genres_pl is not
     * used there.
     */
    private String genres_en;

    private String country;

    private String guid;

    private String duration;

    private String description_en;

    private String order_priority;

    private String thumbnail;

    private String cast;

    private String promoImage;

    /**
     * Filled from getSamsung_source_url in the VideoDetails copy and printed by toString under the
     * label samsung_source_url, so the label in the output differs from this field's name.
     */
    private String samsung_url;

    private String phillips_source_url;

    /**
     * hidden is neither printed by toString nor copied by
     * Videos.setCustom_attributes_from_Video_Details.
     */
    private String hidden;


    public String getAvailable_season() {
        return available_season;
    }

    public void setAvailable_season(String available_season) {
        this.available_season = available_season;
    }

    public String getOriginal_hd ()
    {
        return original_hd;
    }

    public void setOriginal_hd (String original_hd)
    {
        this.original_hd = original_hd;
    }

    public String getOriginal_fhd ()
    {
        return original_fhd;
    }

    public void setOriginal_fhd (String original_fhd)
    {
        this.original_fhd = original_fhd;
    }

    public String getAlternative_sd ()
    {
        return alternative_sd;
    }

    public void setAlternative_sd (String alternative_sd)
    {
        this.alternative_sd = alternative_sd;
    }

    public String getAlternative_hd ()
    {
        return alternative_hd;
    }

    public void setAlternative_hd (String alternative_hd)
    {
        this.alternative_hd = alternative_hd;
    }

    public String getAlternative_fhd ()
    {
        return alternative_fhd;
    }

    public void setAlternative_fhd (String alternative_fhd)
    {
        this.alternative_fhd = alternative_fhd;
    }

    public String getNexus_bg ()
    {
        return nexus_bg;
    }

    public void setNexus_bg (String nexus_bg)
    {
        this.nexus_bg = nexus_bg;
    }

    public String getNexus_thumbnail ()
    {
        return nexus_thumbnail;
    }

    public void setNexus_thumbnail (String nexus_thumbnail)
    {
        this.nexus_thumbnail = nexus_thumbnail;
    }

    public String getResume_video_at ()
    {
        return resume_video_at;
    }

    public void setResume_video_at (String resume_video_at)
    {
        this.resume_video_at = resume_video_at;
    }

    public String getAvailable_seasons ()
    {
        return available_seasons;
    }

    public void setAvailable_seasons (String available_seasons)
    {
        this.available_seasons = available_seasons;
    }

    public String getTrailer ()
    {
        return trailer;
    }

    public void setTrailer (String trailer)
    {
        this.trailer = trailer;
    }

    public String getDescription_pl ()
    {
        return description_pl;
    }

    public void setDescription_pl (String description_pl)
    {
        this.description_pl = description_pl;
    }

    public String getTitle_pl ()
    {
        return title_pl;
    }

    public void setTitle_pl (String title_pl)
    {
        this.title_pl = title_pl;
    }

    public String getLg_source_url ()
    {
        return lg_source_url;
    }

    public void setLg_source_url (String lg_source_url)
    {
        this.lg_source_url = lg_source_url;
    }

    public String getRating_pl ()
    {
        return rating_pl;
    }

    public void setRating_pl (String rating_pl)
    {
        this.rating_pl = rating_pl;
    }

    public String getAndroid_source_url ()
    {
        return android_source_url;
    }

    public void setAndroid_source_url (String android_source_url)
    {
        this.android_source_url = android_source_url;
    }

    public String getEpisode_code ()
    {
        return episode_code;
    }

    public void setEpisode_code (String episode_code)
    {
        this.episode_code = episode_code;
    }

    public String getContent_type ()
    {
        return content_type;
    }

    public void setContent_type (String content_type)
    {
        this.content_type = content_type;
    }

    public String getTitle_en ()
    {
        return title_en;
    }

    public void setTitle_en (String title_en)
    {
        this.title_en = title_en;
    }

    public String getIos_source_url ()
    {
        return ios_source_url;
    }

    public void setIos_source_url (String ios_source_url)
    {
        this.ios_source_url = ios_source_url;
    }

    public String getPhilips_source_url ()
    {
        return philips_source_url;
    }

    public void setPhilips_source_url (String philips_source_url)
    {
        this.philips_source_url = philips_source_url;
    }

    public String getLargeImage ()
    {
        return largeImage;
    }

    public void setLargeImage (String largeImage)
    {
        this.largeImage = largeImage;
    }

    public String getSony_source_url ()
    {
        return sony_source_url;
    }

    public void setSony_source_url (String sony_source_url)
    {
        this.sony_source_url = sony_source_url;
    }

    public String getGenres_pl ()
    {
        return genres_pl;
    }

    public void setGenres_pl (String genres_pl)
    {
        this.genres_pl = genres_pl;
    }

    public String getAdult ()
    {
        return adult;
    }

    public void setAdult (String adult)
    {
        this.adult = adult;
    }

    public String getDirector ()
    {
        return director;
    }

    public void setDirector (String director)
    {
        this.director = director;
    }

    public String getYear_of_production ()
    {
        return year_of_production;
    }

    public void setYear_of_production (String year_of_production)
    {
        this.year_of_production = year_of_production;
    }

    public String getGenres_en ()
    {
        return genres_en;
    }

    public void setGenres_en (String genres_en)
    {
        this.genres_en = genres_en;
    }

    public String getCountry ()
    {
        return country;
    }

    public void setCountry (String country)
    {
        this.country = country;
    }

    public String getGuid ()
    {
        return guid;
    }

    public void setGuid (String guid)
    {
        this.guid = guid;
    }

    public String getDuration ()
    {
        return duration;
    }

    public void setDuration (String duration)
    {
        this.duration = duration;
    }

    public String getDescription_en ()
    {
        return description_en;
    }

    public void setDescription_en (String description_en)
    {
        this.description_en = description_en;
    }

    public String getOrder_priority ()
    {
        return order_priority;
    }

    public void setOrder_priority (String order_priority)
    {
        this.order_priority = order_priority;
    }

    public String getThumbnail ()
    {
        return thumbnail;
    }

    public void setThumbnail (String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public String getCast ()
    {
        return cast;
    }

    public void setCast (String cast)
    {
        this.cast = cast;
    }

    public String getPromoImage ()
    {
        return promoImage;
    }

    public void setPromoImage (String promoImage)
    {
        this.promoImage = promoImage;
    }

    public String getSamsung_url ()
    {
        return samsung_url;
    }

    public void setSamsung_url (String samsung_url)
    {
        this.samsung_url = samsung_url;
    }

    public String getPhillips_source_url ()
    {
        return phillips_source_url;
    }

    public void setPhillips_source_url (String phillips_source_url)
    {
        this.phillips_source_url = phillips_source_url;
    }

    /**
     * Prints 26 of the 39 fields in a fixed order, and unset ones print as null through string
     * concatenation. The fields listed above as left out of toString never appear, so a value
     * missing from this output does not mean that the field is null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [description_pl = "+description_pl+", title_pl = "+title_pl+", lg_source_url = "+lg_source_url+", rating_pl = "+rating_pl+", android_source_url = "+android_source_url+", content_type = "+content_type+", title_en = "+title_en+", ios_source_url = "+ios_source_url+", philips_source_url = "+philips_source_url+", largeImage = "+largeImage+", sony_source_url = "+sony_source_url+", genres_pl = "+genres_pl+", adult = "+adult+", director = "+director+", year_of_production = "+year_of_production+", genres_en = "+genres_en+", country = "+country+", guid = "+guid+", duration = "+duration+", description_en = "+description_en+", order_priority = "+order_priority+", thumbnail = "+thumbnail+", cast = "+cast+", promoImage = "+promoImage+", samsung_source_url = "+samsung_url+", phillips_source_url = "+phillips_source_url+"]";
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }
}
