/*
 * Shows a fixed-size dialog while a template is being composed, and reacts to the composition's
 * result. It gets its TemplateListViewModel from the host activity, not from itself. It watches
 * that model's output path and, once a usable path arrives, closes itself and opens the publish
 * screen with that path. The cancel handler asks the same view model to cancel composition and
 * then closes the dialog. onBindingCreated must fetch the view model first, because binding and
 * observing both read it.
 */
package com.dorratec.cama.camera.smartshoot.preview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.FileUtils;

import app.databinding.DialogFollowComposeBinding;

import resources.ResourceUtils;

import app.template.TemplateListViewModel;

import viewmodel.ViewModelUtils;

public class FollowComposeDialog extends BaseTranslationBindingDialogFragment {

    /**
     * Fetched against the host activity rather than this fragment, so its state can outlive the
     * dialog.
     */
    public TemplateListViewModel viewModel;
    public DialogFollowComposeBinding binding;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.dialog_follow_compose;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // 初始化 ViewModel
        initViewModel();
        // 绑定Ui
        bindDataBinding(binding);
        // Observes through the view lifecycle owner, so the observer is dropped when the dialog's
        // view is destroyed and re-added on the next binding.
        observeState();
    }

    /**
     * 设置弹窗的窗口参数，包括大小和位置
     * 该方法根据预设的宽度和高度，为弹窗设置显示布局
     */
    public final void setupWindow() {
        // 预设的弹窗宽度和高度
        final int WIDTH = DisplayUtils.dpToPx(300f);
        // A 300 x 175 dp box, converted to pixels before it is passed to the window.
        final int HEIGHT = DisplayUtils.dpToPx(175f);
        // 检查对话框和窗口是否为空，避免空指针异常
        if (getDialog() == null || getDialog().getWindow() == null) return;
        // 设置对话框属性，如不可取消和不点击外部关闭
        getDialog().setCancelable(false);
        // With both switched off, back presses and outside taps do nothing; only the cancel
        // handler or a usable output path closes the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        // 获取窗口对象
        Window window = getDialog().getWindow();
        // 设置窗口布局的宽度和高度
        window.setLayout(WIDTH, HEIGHT);
        // 设置窗口在中心位置
        window.setGravity(Gravity.CENTER);
        // 设置窗口背景颜色为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * 绑定数据与UI组件
     *
     * @param bullet 视图动态绑定实例，包含当前界面的所有动态数据和UI组件
     *               这个方法的目的是将ViewModel中的数据与UI组件进行绑定，以实现数据的自动更新和渲染
     *               同时，它还负责设置UI组件的事件监听器，如点击事件监听器等
     */
    public final void bindDataBinding(ViewDataBinding bullet) {
        // 将传入的ViewDataBinding对象转换为DialogFollowComposeBinding对象，以便于访问其属性和方法
        binding = (DialogFollowComposeBinding) bullet;
        // refresh reads the binding field, so it can only run after the cast above has stored it.
        refresh();
        // 设置点击事件监听器为CancelHandler类的实例，用于处理取消操作的点击事件
        binding.setComposeListener(new CancelHandler());
        // 将视图模型设置为绑定对象，以便于视图与模型之间的数据绑定和交互
        binding.setComposeViewModel(viewModel);
        // 设置生命周期所有者为当前Fragment的视图生命周期
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }


    /**
     * 订阅和观察ViewModel中的数据状态变化
     * 此方法主要用于设置对ViewModel中数据的观察，并在数据状态变化时执行相应的操作
     */
    public final void observeState() {
        // 使用当前实例作为上下文，以便于在lambda表达式中访问当前实例的成员
        FollowComposeDialog dialog = this;
        // 观察ViewModel中的复合输出路径数据，当数据变化时，调用打开发布页面的方法
        viewModel.getOutputPath().observe(getViewLifecycleOwner(), dialog::openPublishPage);
    }


    /**
     * 初始化合成对话框的视图模型
     * 此方法从所在Activity获取TemplateListViewModel的实例，以便后续与视图模型进行交互
     */
    public final void initViewModel() {
        // 从Activity中获取TemplateListViewModel的实例
        viewModel = ViewModelUtils.get(requireActivity(), TemplateListViewModel.class);
    }

    /**
     * 打开发布页面的函数
     * @param path 文件的路径，如果为null，则不会打开发布页面
     */
    private void openPublishPage(final String path) {
        // 如果路径为null，则直接返回
        if (path == null) return;
        // 检查 Uri 是否可用，如果可用则继续执行
        if (FileUtils.isAvailable(Uri.parse(path))) {
            // 关闭当前对话框，不考虑状态丢失
            dismissAllowingStateLoss();
            // 启动发布页面Activity，传递文件路径
            PublishActivity.start(requireActivity(), path);
        }
    }


    /**
     * 刷新UI方法，用于重新设置和更新界面元素
     * 主要功能是设置取消按钮的文本内容
     */
    @Override
    public void refresh() {
        // 获取当前上下文
        final Context context = getContext();
        // 如果上下文为空，则直接返回
        if (context == null) return;
        // 设置取消按钮的文本
        binding.cancelText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.cancel));

    }

    @Override
    public void onStart() {
        // Called after super.onStart(), when the dialog and its window exist; before that,
        // setupWindow would hit its null guard and return without sizing the window.
        super.onStart();
        // 设置窗口参数
        setupWindow();
    }

    /**
     * 处理视图点击事件
     */
    public class CancelHandler {
        /**
         * 当点击取消按钮时触发，取消合成并关闭弹窗
         */
        public void onConfirm() {
            // 取消合成操作
            viewModel.cancelCompose();
            // 关闭对话框，不会因为状态变化而引发异常
            dismissAllowingStateLoss();
        }
    }


}
