// Stand-in for the MVCHelper library (com.shizhefei.mvc): MVCHelper on an ultra-ptr PtrClassicFrameLayout.
package com.shizhefei.mvc;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * A pull on the frame refreshes its content (a RecyclerView). Built with the factory last given to
 * setLoadViewFractory.
 */
public class MVCUltraHelper<DATA> extends MVCHelper<DATA> {

    public MVCUltraHelper(PtrClassicFrameLayout ptrClassicFrameLayout) {
        super(ptrClassicFrameLayout, loadViewFactory);
    }
}
