package com.dorratec.common.util.gson;

import com.google.gson.TypeAdapterFactory;

/**
 * Base of the generated factory that gives Gson the adapters of the AutoValue types.
 */
public abstract class AutoValueGsonAdapterFactory implements TypeAdapterFactory {
}
