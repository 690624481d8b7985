package com.brarovo.API;

public interface Endpoints {
    String cmsEndpoint ="http://cms-app.example";
    String ticket = "http://key.erstream.com/api/ticket";
    String videoUrl = "http://panel.erstream.com/api/er";
    // The paywall API's base address; the system property brarovo.api points write, read and
    // plugin at another server.
    String paywall = System.getProperty("brarovo.api", "https://api.invideous.com");
    String write = paywall + "/write";
    String read = paywall + "/read";
    String plugin = paywall + "/plugin";
    String filmboxip = "http://country-check.example/CountryService.svc";
    String ipify = "http://ipinfo.io/";
}
