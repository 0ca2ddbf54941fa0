/*
 * Lists connect-help entries for the models that ModelConfig marks as shown. It keeps only models
 * whose code has an app-enabled entry in the local or fetched product-support list.
 * onBindingCreated stores the binding and sets the title, then onViewCreated hands the back
 * handler to the layout and builds the RecyclerView, whose setup loads the rows at once. A row's
 * enter view finishes the activity with a result, and its reset view opens DeviceHelpResetDialog
 * for that row's code.
 */
package com.dorratec.cama.device.connect.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.data.api.entity.ProduceSupportEntity;
import com.dorratec.protocol.constants.Model;

import app.databinding.ConnectHelpBinding;
import app.meta.ItemInfo;
import app.teaching.ProductSupportPreference;

import resources.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ConnectHelpFragment extends BaseTranslationBindingFragment {

    public ConnectHelpBinding binding;

    public SingleBindingAdapter<ItemInfo> adapter;

    public static Model modelOf(ModelConfig it) { return it.model; }

    /**
     * True when either list holds an app-enabled entry for the item's code; the local list is
     * checked first, and the second is skipped once it matches.
     */
    private boolean isProduceSupported(
        List<ProduceSupportEntity.ProduceSupportData> localSupport,
        List<ProduceSupportEntity.ProduceSupportData> productSupport,
        ItemInfo item
    ) {
        return hasSupportedProduce(item.getCode(), localSupport)
            || hasSupportedProduce(item.getCode(), productSupport);
    }

    /**
     * Only the two child ids registered in setupRecycler reach this handler; any other id does
     * nothing.
     */
    private void onItemChildClick(
        BaseQuickAdapter<?, ?> adapter,
        View view,
        int position
    ) {
        if (view.getId() == ResourceIds.ViewIds.enter) {
            finishWithResult();
        } else if (view.getId() == ResourceIds.ViewIds.tv_reset_device) {
            // The adapter arrives untyped, so the row is cast back to ItemInfo; a null row opens
            // no dialog.
            ItemInfo itemInfo = (ItemInfo) adapter.getData().get(position);
            if (itemInfo != null) {
                DeviceHelpResetDialog.newInstance(itemInfo.getCode()).showDialog(
                        getChildFragmentManager()
                );
            }
        }
    }

    public static boolean matchesSeriCode(
        int produceId,
        ProduceSupportEntity.ProduceSupportData it
    ) {
        return it.getSeriCode() == produceId;
    }

    public static Boolean isAppOn(ProduceSupportEntity.ProduceSupportData it) {
        return it.getAppOn() == 1;
    }

    public final int getProductImageRes(Model model) {
        ModelConfig it = ModelConfig.fromModel(model);
        return it.productImageRes;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHelpState(new BackHandler());
        setupRecycler();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_connect_help;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // binding is assigned before refresh because refresh writes the title through it, and
        // setupRecycler later reads binding.helpList.
        binding = (ConnectHelpBinding) dataBinding;
        refresh();
    }

    /**
     * The child-click ids are registered before the listener is set, and loadData runs last
     * because it fills the adapter created here.
     */
    public final void setupRecycler() {
        RecyclerView recyclerView = binding.helpList;
        recyclerView.setHasFixedSize(true);
        adapter = new SingleBindingAdapter<>(ResourceIds.LayoutIds.item_connect_help);
        adapter.addChildClickViewIds(ResourceIds.ViewIds.enter, ResourceIds.ViewIds.tv_reset_device);
        adapter.setOnItemChildClickListener((a, v, p) -> onItemChildClick(a, v, p));
        recyclerView.setAdapter(adapter);
        loadData();
    }

    /**
     * Builds one row per shown model with its name, code, image and the same description string,
     * then drops unsupported models. Example: with codes 3 and 7 shown and only code 3 app-enabled
     * in either list, one row is added. addData appends, so a second call adds the rows again.
     */
    public final void loadData() {
        List<ItemInfo> data = new ArrayList<>();
        List<Model> models = ModelConfig.getShowedModelConfigs().stream()
            .map(it -> it.model)
            .collect(Collectors.toList());
        for (Model model : models) {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.name = model.getName();
            itemInfo.code = model.getCode();
            itemInfo.imageRes = getProductImageRes(model);
            itemInfo.text = ResourceUtils.getString(this, ResourceIds.StringIds.device_help_smooth_x_describe);
            data.add(itemInfo);
        }
        List<ProduceSupportEntity.ProduceSupportData> productSupport = ProductSupportPreference.getProductSupport();
        List<ProduceSupportEntity.ProduceSupportData> localSupport = ProductSupportPreference.getLocalProductSupport();
        List<ItemInfo> filteredData = data.stream()
            .filter(it -> isProduceSupported(localSupport, productSupport, it))
            .collect(Collectors.toList());
        adapter.addData(filteredData);
    }

    /**
     * Takes any entry whose seriCode equals the id and returns whether its appOn is 1; an empty
     * list or no match gives false.
     */
    public final boolean hasSupportedProduce(int produceId,
        List<ProduceSupportEntity.ProduceSupportData> produceSupportDataList) {
        return produceSupportDataList.stream()
            .filter(it -> matchesSeriCode(produceId, it))
            .findAny()
            .map(it -> isAppOn(it))
            .orElse(false);
    }

    /**
     * Sets result code 5 on the host activity before finishing it, so the caller receives that
     * code.
     */
    public final void finishWithResult() {
        requireActivity().setResult(5);
        ActivityCompat.finishAfterTransition(requireActivity());
    }

    /**
     * Returns early while detached, because no context is available to read strings.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.connect_help));
    }

    /**
     * Pops the navigation back stack; when nothing can be popped, the whole activity is finished
     * instead.
     */
    public class BackHandler {
        public void goBack() {
            if (!NavHostFragment.findNavController(ConnectHelpFragment.this).popBackStack()) {
                ActivityCompat.finishAfterTransition(requireActivity());
            }
        }
    }
}
