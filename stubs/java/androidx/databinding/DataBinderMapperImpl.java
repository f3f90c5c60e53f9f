// Stand-in for the androidx.databinding runtime library (the app-level mapper its build generates), written for this project.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new net.velratec.appv3.DataBinderMapperImpl());
    }
}
