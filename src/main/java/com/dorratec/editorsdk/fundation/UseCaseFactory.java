/*
 * Creates use cases by reflection from an EditorController and a clip list, and caches one
 * instance per class simple name.
 */
package com.dorratec.editorsdk.fundation;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import editor.timeline.EditClip;
import editor.timeline.EditorController;

/**
 * 多个UseCase 的实例创建工厂
 */
public class UseCaseFactory {
    public EditorController engine;

    public List<EditClip> sources;

    public UseCaseFactory(EditorController engine, List<EditClip> clips) {
        this.engine = engine;
        this.sources = clips;
    }

    public Map<String, IUseCase> useCaseCache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends IUseCase> T getUseCase(Class<T> getClass) {
        // Classes that share a simple name share this cache slot.
        IUseCase cacheUseCase = useCaseCache.get(getUseCaseKey(getClass));
        if (cacheUseCase != null) {
            return (T) cacheUseCase;
        }
        IUseCase useCase = null;
        try {
            // The class needs a declared (EditorController, List) constructor. If that constructor
            // is missing, not accessible or throws, the stack trace is printed and null is
            // returned.
            Constructor<T> constructor = getClass.getDeclaredConstructor(EditorController.class, List.class);
            useCase = constructor.newInstance(engine, sources);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // A null result is cached too, but get then returns null again, so the next call retries
        // construction.
        useCaseCache.put(getUseCaseKey(getClass), useCase);

        return (T) useCase;
    }

    public final <T extends IUseCase> String getUseCaseKey(Class<T> getClass) {
        return getClass.getSimpleName();
    }
}
