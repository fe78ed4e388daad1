// Stand-in for TUIKit's FaceManager (tuichat, not served): the sticker groups by index (a later group
// at the same index replaces the earlier one).
package com.tencent.qcloud.tuikit.tuichat.component.face;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class FaceManager {
    private static final TreeMap<Integer, FaceGroup> GROUPS = new TreeMap<>();

    public static void addFaceGroup(int faceGroupId, FaceGroup faceGroup) {
        GROUPS.put(faceGroupId, faceGroup);
    }

    public static List<FaceGroup> getFaceGroups() {
        return new ArrayList<>(GROUPS.values());
    }
}
