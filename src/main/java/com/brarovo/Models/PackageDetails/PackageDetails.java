package com.brarovo.Models.PackageDetails;

import com.brarovo.Models.ApiResponse;

/**
 * A package and the tariffs it can be bought or redeemed under.
 */
public class PackageDetails
{
    private ApiResponse<Result> response;

    public ApiResponse<Result> getResponse ()
    {
        return response;
    }

    public static class Result
    {
        private Tariff[] tariffs;

        public Tariff[] getTariffs ()
        {
            return tariffs;
        }
    }

    public static class Tariff
    {
        private String id;

        public String getId ()
        {
            return id;
        }
    }
}
