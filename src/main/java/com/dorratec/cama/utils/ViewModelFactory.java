/*
 * Builds ViewModels by reflection, passing each one an Application and an extra argument array.
 * The static instance and the static, weakly held params are shared, so the latest getInstance or
 * constructor call decides the arguments for every factory's next create. Callers must keep the
 * params array reachable until create runs.
 */
package com.dorratec.cama.utils;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static ViewModelFactory instance = null;
    public static WeakReference<Object[]> paramsRef;
    public Application application;

    public ViewModelFactory(@NonNull Application application, Object... params) {
        this.application = application;
        paramsRef = new WeakReference<>(params);
    }

    @NonNull
    public static ViewModelFactory getInstanceWithApplication(@NonNull Application application, Object... params) {
        if (instance == null) {
            instance = new ViewModelFactory(application, params);
        } else {
            instance.application = application;
            paramsRef = new WeakReference<>(params);
        }
        return instance;
    }

    /**
     * When the instance already exists, this keeps its current application. When this is the first
     * call, the application stays null, and AndroidViewModel subclasses then receive null.
     */
    @NonNull
    public static ViewModelFactory getInstance(Object... params) {
        if (instance == null) {
            instance = new ViewModelFactory(null, params);
        } else {
            paramsRef = new WeakReference<>(params);
        }
        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Object[] params = paramsRef.get();
        // AndroidViewModel subclasses need a public (Application, Object[]) constructor; the
        // application and the array are passed as two separate arguments.
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {

            try {
                return modelClass.getConstructor(Application.class, Object[].class)
                        .newInstance(application, params);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
        try {
            // With one param, newInstance spreads the array, so new Model(params[0]) runs through
            // an Object constructor. Otherwise the cast keeps the array whole for an Object[]
            // constructor: {a, b} becomes new Model(new Object[]{a, b}), and an empty array takes
            // this branch too.
            if (params.length == 1) {
                return modelClass
                        .getConstructor(Object.class)
                        .newInstance(params);
            } else {
                return modelClass
                        .getConstructor(Object[].class)
                        .newInstance((Object) params);
            }
        } catch (NoSuchMethodException e) {
            // Every reflection failure, including an exception thrown by the constructor itself,
            // is rethrown unchecked with the class name.
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

}
