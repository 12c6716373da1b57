package com.shizhefei.mvc.mvcultrahelper;

public final class R {
}
