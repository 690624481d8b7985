package com.brarovo.Models.PackageDetails;

/**
 * A package and the tariffs it can be bought or redeemed under.
 */
public class PackageDetails
{
    private Response response;

    public Response getResponse ()
    {
        return response;
    }

    public static class Response
    {
        private Result result;

        public Result getResult ()
        {
            return result;
        }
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
