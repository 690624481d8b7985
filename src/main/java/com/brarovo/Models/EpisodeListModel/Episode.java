/*
 * Holds one entry for an episode list: an integer type, the episode number kept as text, and a
 * Custom_attributes object. The no-argument constructor leaves type at 0 and the other two fields
 * null. Every setter overwrites its field with no checks, so any int type and any string, null
 * included, is accepted.
 */
package com.brarovo.Models.EpisodeListModel;

import com.brarovo.Models.Movies.Custom_attributes;

public class Episode {
    int type;
    String  episodeNumber;
    Custom_attributes customAttributes;

    public Episode(){}
    /**
     * The attributes object is stored by reference.
     */
    public Episode(int type,String episodeNumber, Custom_attributes customAttributes){
        this.type= type;
        this.episodeNumber=episodeNumber;
        this.customAttributes=customAttributes;
    }
    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public Custom_attributes getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(Custom_attributes customAttributes) {
        this.customAttributes = customAttributes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
