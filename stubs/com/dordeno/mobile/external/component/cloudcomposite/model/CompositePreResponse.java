// Stand-in for the cloud engine library's CompositePreResponse.
package com.dordeno.mobile.external.component.cloudcomposite.model;

public class CompositePreResponse {
    public long taskId;
}
