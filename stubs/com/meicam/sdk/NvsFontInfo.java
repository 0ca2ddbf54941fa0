// Stand-in for the Meishe video engine's NvsFontInfo (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

public class NvsFontInfo {
    public String family;
    public int weight;
    public boolean italic;
}
