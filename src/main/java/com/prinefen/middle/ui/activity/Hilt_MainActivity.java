/*
 * Injects MainActivity through Hilt. The constructor registers a listener that calls inject once
 * the context is available, which happens during super.onCreate. One lazily built
 * ActivityComponentManager serves inject, generatedComponent and the saved-state holder. onCreate
 * sets up that holder and onDestroy clears it.
 */
package com.prinefen.middle.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

// 继承自 NetworkListenActivity，并实现了 GeneratedComponentManagerHolder。

public abstract class Hilt_MainActivity extends NetworkListenActivity implements GeneratedComponentManagerHolder {

    // 声明了一个私有的 ActivityComponentManager 对象 componentManager。
    private volatile ActivityComponentManager componentManager;
    // 用于在多线程环境下保护 componentManager
    private final Object componentManagerLock;
    // 声明了一个 SavedStateHandleHolder 对象 savedStateHandleHolder，用于持有和管理保存的状态。
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject, so fields are injected only once even if inject is called again.
     */
    private boolean injected;

    public Hilt_MainActivity() {
        componentManagerLock = new Object();
        injected = false;
        _initHiltInternal();
    }

    // 注册上下文可用时的监听，在回调中执行注入
    private void _initHiltInternal() {
        // Registered before onCreate, so the listener fires during super.onCreate and code after
        // that call sees injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {

        // 检查 getApplication() 的返回值是否为 GeneratedComponentManager 接口的实例。
        //确保当前 Application 对象能够提供依赖注入组件。
        if (getApplication() instanceof GeneratedComponentManager) {
            //初始化 savedStateHandleHolder：
            savedStateHandleHolder = activityComponentManager().getSavedStateHandleHolder();
            // 设置 defaultViewModelCreationExtras 为默认的 ViewModel 创建附加选项
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return activityComponentManager();
    }

    // 创建并返回一个 ActivityComponentManager 实例。
    public ActivityComponentManager createComponentManager() {
        // Called from activityComponentManager at most once, under its lock.
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the shared manager; inject casts this result to
        // MainActivity_GeneratedInjector.
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        //  调用父类的 getDefaultViewModelProviderFactory 方法，获取默认的 ViewModel 工厂。
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // 使用 Hilt 的 ActivityEntryPoint 获取内部 ViewModel 工厂，并用它包装默认工厂。
        // It fails at once if the parent gives no default factory, rather than failing later
        // inside HiltViewModelFactory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call returns at once; the casts need
            // the component to implement MainActivity_GeneratedInjector and this object to be a
            // MainActivity.
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time inject has already used the component manager.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager, since
        // initSavedStateHandleHolder then skips the assignment.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // second check keeps two threads that both saw null from building two managers.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
