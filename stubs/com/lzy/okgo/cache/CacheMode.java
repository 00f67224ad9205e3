// Stand-in for OkGo 2.x's com.lzy.okgo.cache.CacheMode: DEFAULT leaves caching to HTTP itself
// (the stand-in keeps no cache of its own).
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT
}
