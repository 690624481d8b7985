package com.brarovo.API;

public interface Endpoints {
    String cmsEndpoint ="http://cms-app.example";
    String ticket = "http://key.erstream.com/api/ticket";
    String videoUrl = "http://panel.erstream.com/api/er";
    String write = "https://api.invideous.com/write";
    String read = "https://api.invideous.com/read";
    String plugin = "https://api.invideous.com/plugin";
    String filmboxip = "http://country-check.example/CountryService.svc";
    String ipify = "http://ipinfo.io/";
}
