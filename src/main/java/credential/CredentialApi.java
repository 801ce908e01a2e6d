/*
 * REST client interface declaring one GET and one POST call, both returning Submit, with no paths.
 */
package credential;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

public interface CredentialApi {
    @GET
    Submit getSubmit();

    @POST
    Submit postSubmit();
}
