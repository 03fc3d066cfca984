/*
 * Maps layout ids to binding objects so data binding can build the splash, the red-packet
 * fragment, its three item layouts and the tube test layout. getDataBinder compares the id with
 * each layout constant in turn. getLayoutId maps a root tag back to a layout id, and
 * convertBrIdToString names the ids declared in BindingVariables.
 */
package androidx.databinding;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.binding.BindingVariables;
import com.cydelia.jushangtou.databinding.ActivitySplashBinding;
import com.example.advertisinglibrary.R;
import com.example.advertisinglibrary.databinding.FragmentRedPacketBinding;
import com.example.advertisinglibrary.databinding.RvItemRedPacketAdBinding;
import com.example.advertisinglibrary.databinding.RvItemRedPacketImgBinding;
import com.example.advertisinglibrary.databinding.RvItemRedPacketMsgBinding;
import com.example.advertisinglibrary.databinding.TestFragmentTubeLayoutBindingImpl;

/**
 * The mapper DataBindingUtil instantiates: layout id to binding class. The layout ids are equal in
 * the app's R and the library's R.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The tag the root of test_fragment_tube_layout must carry; getDataBinder and getLayoutId both
     * match against this same string.
     */
    private static final String TUBE_LAYOUT_TAG = "layout/test_fragment_tube_layout_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            return new ActivitySplashBinding(component, view);
        }
        if (layoutId == R.layout.fragment_red_packet) {
            return new FragmentRedPacketBinding(component, view);
        }
        if (layoutId == R.layout.rv_item_red_packet_msg) {
            return new RvItemRedPacketMsgBinding(component, view);
        }
        if (layoutId == R.layout.rv_item_red_packet_img) {
            return new RvItemRedPacketImgBinding(component, view);
        }
        if (layoutId == R.layout.rv_item_red_packet_ad) {
            return new RvItemRedPacketAdBinding(component, view);
        }
        if (layoutId == R.layout.test_fragment_tube_layout) {
            // Bound through mapBindings, which needs the tag the compiler puts on the root.
            Object tag = view.getTag();
            if (TUBE_LAYOUT_TAG.equals(tag)) {
                return new TestFragmentTubeLayoutBindingImpl(component, view);
            }
            // Any other tag, null included, throws here instead of returning a binding.
            throw new IllegalArgumentException(
                    "The tag for test_fragment_tube_layout is invalid. Received: " + tag);
        }
        // Null for any layout id not listed above.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // No multi-root layouts are mapped, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any other tag, null included, gives 0.
        return TUBE_LAYOUT_TAG.equals(tag) ? R.layout.test_fragment_tube_layout : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        if (id == BindingVariables._all) {
            return "_all";
        }
        if (id == BindingVariables.clickListener) {
            return "clickListener";
        }
        // Ids other than _all (0) and clickListener (1) give null.
        return null;
    }
}
