/*
 * Gathers the novice resource with the stbKeyResource and triggerResource guides into one public,
 * mutable holder; it adds no logic, and each field may be replaced after construction.
 */
package com.dorratec.cama.camera.teach.data;

public class TeachingResources {
    public NoviceResource noviceResource;
    public GuideResource stbKeyResource;
    public GuideResource triggerResource;

    public TeachingResources(NoviceResource noviceResource,
                             GuideResource stbKeyResource,
                             GuideResource triggerResource) {
        this.noviceResource = noviceResource;
        this.stbKeyResource = stbKeyResource;
        this.triggerResource = triggerResource;
    }

}
