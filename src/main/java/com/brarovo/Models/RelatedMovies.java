/*
 * Plain holder of five public String fields, each set by the constructor in argument order; the
 * price is kept as text rather than a number.
 */
package com.brarovo.Models;

public class RelatedMovies {
    public String movieTitle;
    public String moviePrice;
    public String moviePosterUrl;
    public String movieId;
    public String movieCategory;


    public RelatedMovies(String movieTitle, String moviePrice, String moviePosterUrl, String movieId, String movieCategory) {
        this.movieTitle=movieTitle;
        this.moviePrice=moviePrice;
        this.moviePosterUrl=moviePosterUrl;
        this.movieId=movieId;
        this.movieCategory = movieCategory;
    }
}
