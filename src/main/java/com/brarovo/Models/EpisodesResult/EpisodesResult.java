package com.brarovo.Models.EpisodesResult;

import com.brarovo.Models.ApiResponse;
import com.brarovo.Models.Movies.MovieResults;

/**
 * One page of series from the package videos call; its result is a page of videos as for movies.
 */
public class EpisodesResult
{
    private ApiResponse<MovieResults.Result> response;

    public ApiResponse<MovieResults.Result> getResponse ()
    {
        return response;
    }
}
