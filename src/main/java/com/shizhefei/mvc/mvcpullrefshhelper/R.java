package com.shizhefei.mvc.mvcpullrefshhelper;

public final class R {
}
