/*
 * Gets the CacheRepository instance, passing AppExecutors.getInstance() as its executors.
 */
package app.viewmodel;

import com.dorratec.common.util.AppExecutors;

import editor.template.follow.CacheRepository;

public class SessionHelper {
    static public CacheRepository create() {
        return CacheRepository.getInstance(AppExecutors.getInstance());
    }
}
