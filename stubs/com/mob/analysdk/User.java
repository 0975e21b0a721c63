// Stand-in for AnalySDK's User (com.mob.analysdk): the profile tied to a user id.
package com.mob.analysdk;

import java.util.HashMap;

public class User {
    public enum Gender { Man, Woman }

    public String name;
    public Gender gender;
    public HashMap<String, Object> others;
}
