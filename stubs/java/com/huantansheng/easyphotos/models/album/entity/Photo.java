// Stand-in for the album picker library com.huantansheng.easyphotos (not served by any reachable registry): one picked image file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
