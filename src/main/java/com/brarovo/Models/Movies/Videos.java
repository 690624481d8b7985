/*
 * Holds one catalogue entry of the kind the series grid reads from the result's video array:
 * identifiers, title, paywall and subscription flags, timestamps and a nested Custom_attributes
 * object. Every scalar is kept as a String and stored without parsing. The nested attributes can
 * be set two ways: by reference through setCustom_attributes, or through
 * setCustom_attributes_from_Video_Details, which builds a fresh Custom_attributes from the
 * VideoDetails type. The series grid uses getId and the nested attributes when a tile is tapped.
 */
package com.brarovo.Models.Movies;

public class Videos {
    private String ovp_video_id;

    private String marketing_opt;

    /**
     * May be null, but the series grid dereferences it for every tapped tile, so entries shown
     * there need it set.
     */
    private Custom_attributes custom_attributes;

    private String voucher_screen_enabled;

    private String source_url;

    private String ovp_name;

    /**
     * Sent as the movieId extra to the series details screen when this entry is tapped.
     */
    private String id;

    private String title;

    private String play_times;

    private String paywall_enabled;

    private String description;

    private String created_at;

    private String is_withdrawn;

    private String subscription_excluded;

    private String paywall_time;

    private String live;

    public void setOvp_video_id (String ovp_video_id){
        this.ovp_video_id=ovp_video_id;
    }
    public String getOvp_video_id ()
    {
        return ovp_video_id;
    }

    public String getMarketing_opt ()
    {
        return marketing_opt;
    }

    public void setMarketing_opt (String marketing_opt)
    {
        this.marketing_opt = marketing_opt;
    }

    public Custom_attributes getCustom_attributes ()
    {
        return custom_attributes;
    }

    /**
     * Stores the given object itself, so later changes made through either reference are seen by
     * both; the method below makes a copy instead.
     */
    public void setCustom_attributes (Custom_attributes custom_attributes)
    {
        this.custom_attributes = custom_attributes;
    }
    /**
     * Builds a new Custom_attributes field by field from a VideoDetails attributes object and
     * replaces the current one. Only 25 fields carry over: rating_pl, largeImage, guid, duration,
     * episode_code, resume_video_at and the nexus_*, original_* and alternative_* fields stay null
     * in the result. A null argument throws NullPointerException at the first getter call.
     */
    public void setCustom_attributes_from_Video_Details (com.brarovo.Models.VideoDetails.Custom_attributes custom_attributes){
        // A fresh object on each call, so any other holder of the old attributes object is
        // unaffected.
        Custom_attributes attribs = new Custom_attributes();
        attribs.setPromoImage(custom_attributes.getPromoImage());
        attribs.setAdult(custom_attributes.getAdult());
        attribs.setAndroid_source_url(custom_attributes.getAndroid_source_url());
        attribs.setCast(custom_attributes.getCast());
        attribs.setDescription_en(custom_attributes.getDescription_en());
        attribs.setDescription_pl(custom_attributes.getDescription_pl());

        // The names differ here: the source getter is getSamsung_source_url and the target setter
        // is setSamsung_url.
        attribs.setSamsung_url(custom_attributes.getSamsung_source_url());
        attribs.setLg_source_url(custom_attributes.getLg_source_url());
        attribs.setIos_source_url(custom_attributes.getIos_source_url());
        // Both Philips spellings are copied separately, each into its matching field.
        attribs.setPhilips_source_url(custom_attributes.getPhilips_source_url());
        attribs.setPhillips_source_url(custom_attributes.getPhillips_source_url());
        attribs.setSony_source_url(custom_attributes.getSony_source_url());
        attribs.setContent_type(custom_attributes.getContent_type());
        attribs.setCountry(custom_attributes.getCountry());
        attribs.setOrder_priority(custom_attributes.getOrder_priority());
        attribs.setTitle_en(custom_attributes.getTitle_en());
        attribs.setTitle_pl(custom_attributes.getTitle_pl());
        attribs.setDirector(custom_attributes.getDirector());
        attribs.setThumbnail(custom_attributes.getThumbnail());
        attribs.setTrailer(custom_attributes.getTrailer());
        attribs.setYear_of_production(custom_attributes.getYear_of_production());
        attribs.setGenres_en(custom_attributes.getGenres_en());
        attribs.setGenres_pl(custom_attributes.getGenres_pl());
        // Both season fields are copied, so the series grid's
        // available_season-then-available_seasons lookup works the same for converted entries.
        attribs.setAvailable_seasons(custom_attributes.getAvailable_seasons());
        attribs.setAvailable_season(custom_attributes.getAvailable_season());
        // Assigned only after every copy step has run, so an exception partway through leaves the
        // previous attributes in place.
        this.custom_attributes = attribs;
    }
    public String getVoucher_screen_enabled ()
    {
        return voucher_screen_enabled;
    }


    public void setVoucher_screen_enabled (String voucher_screen_enabled)
    {
        this.voucher_screen_enabled = voucher_screen_enabled;
    }

    public String getSource_url ()
    {
        return source_url;
    }

    public void setSource_url (String source_url)
    {
        this.source_url = source_url;
    }

    public String getOvp_name ()
    {
        return ovp_name;
    }

    public void setOvp_name (String ovp_name)
    {
        this.ovp_name = ovp_name;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getTitle ()
    {
        return title;
    }

    public void setTitle (String title)
    {
        this.title = title;
    }

    public String getPlay_times ()
    {
        return play_times;
    }

    public void setPlay_times (String play_times)
    {
        this.play_times = play_times;
    }

    public String getPaywall_enabled ()
    {
        return paywall_enabled;
    }

    public void setPaywall_enabled (String paywall_enabled)
    {
        this.paywall_enabled = paywall_enabled;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String description)
    {
        this.description = description;
    }

    public String getCreated_at ()
    {
        return created_at;
    }

    public void setCreated_at (String created_at)
    {
        this.created_at = created_at;
    }

    public String getIs_withdrawn ()
    {
        return is_withdrawn;
    }

    public void setIs_withdrawn (String is_withdrawn)
    {
        this.is_withdrawn = is_withdrawn;
    }

    public String getSubscription_excluded ()
    {
        return subscription_excluded;
    }

    public void setSubscription_excluded (String subscription_excluded)
    {
        this.subscription_excluded = subscription_excluded;
    }

    public String getPaywall_time ()
    {
        return paywall_time;
    }

    public void setPaywall_time (String paywall_time)
    {
        this.paywall_time = paywall_time;
    }

    public String getLive ()
    {
        return live;
    }

    public void setLive (String live)
    {
        this.live = live;
    }

    /**
     * Embeds custom_attributes through its own toString, so the nested block omits the fields that
     * Custom_attributes leaves out; a null nested object prints as null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [ovp_video_id = "+ovp_video_id+", marketing_opt = "+marketing_opt+", custom_attributes = "+custom_attributes+", voucher_screen_enabled = "+voucher_screen_enabled+", source_url = "+source_url+", ovp_name = "+ovp_name+", id = "+id+", title = "+title+", play_times = "+play_times+", paywall_enabled = "+paywall_enabled+", description = "+description+", created_at = "+created_at+", is_withdrawn = "+is_withdrawn+", subscription_excluded = "+subscription_excluded+", paywall_time = "+paywall_time+", live = "+live+"]";
    }
}
