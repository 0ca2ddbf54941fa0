/*
 * Creates a request context for a URL; installed through HttpCoreFacade.setRequestFactory.
 */
package com.dordeno.mobile.external.platform.httpcore.provider;

public interface RequestFactory {

    RequestContext createRequest(String url);

}
