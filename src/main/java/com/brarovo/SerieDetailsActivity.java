package com.brarovo;

/**
 * Details of a series; opened with movieId and numberOfSeasons.
 */
public class SerieDetailsActivity extends DetailsActivity {
}
