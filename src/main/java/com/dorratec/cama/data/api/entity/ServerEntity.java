/*
 * Public fields describe one environment; the nested Config holds one host string per service, and
 * toString gives the list label.
 */
package com.dorratec.cama.data.api.entity;

/**
 * One server environment offered in the debug server list: its name, environment tag and the
 * hosts of each service.
 */
public class ServerEntity {

    public String server_name;
    public String env;
    public Config config;

    public static class Config {
        public String api;
        public String service;
        public String user;
        public String camiapi;
        public String purchase;
    }

    /** The label shown in the list: name, then environment. */
    @Override
    public String toString() {
        // A null name or env prints as "null", as string concatenation does.
        return server_name + " (" + env + ")";
    }
}
