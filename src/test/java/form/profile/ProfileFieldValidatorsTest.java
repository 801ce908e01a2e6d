/*
 * Checks the name and email validators of the profile form against the profile fields module "4"
 * read from the backend's modules.json. The module makes the name required and the email optional.
 * The form is built with null for every dependency except the ClientRegistration that carries the
 * module. The validators then read the form's client, so it is set before any of them is made.
 */
package form.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talnedor.auto.model.BackendAnswersTest;
import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.client.Client;
import com.talnedor.auto.model.object.module.profilefields.AdditionalProfileFieldsModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.checkout.ClientRegistration;

/** The client data form's name and email checks, under the profile fields module of the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileFieldValidatorsTest {

    @Test
    public void missingRequiredNameAndMalformedEmailFail() throws Exception {
        // Only profileFields is filled in; the null arguments mean the validators here must not
        // reach the registration's other collaborators.
        ClientRegistration registration = new ClientRegistration(null, null, null, null, null, null);
        // The stand-in's module asks for a name and leaves the email optional.
        registration.profileFields = (AdditionalProfileFieldsModule) BackendAnswersTest.read("modules.json", Modules.class).getModule("4");
        ProfileFormViewModel form = new ProfileFormVariantA(null, null, null, registration, null, null, null);
        // A fresh Client starts the form with no name or email until the lines below set them.
        form.client = new Client();

        form.client.setName("");
        assertFalse(new NameFieldValidator(form).isValid());
        form.client.setName("Ann");
        assertTrue(new NameFieldValidator(form).isValid());

        // "ann@example" lacks a dotted domain and fails. The empty email then passes only because
        // the module leaves email optional.
        form.client.setEmail("ann@example");
        assertFalse(new EmailFieldValidator(form).isValid());
        form.client.setEmail("");
        assertTrue(new EmailFieldValidator(form).isValid());
        form.client.setEmail("Ann.Lee@example.com");
        assertTrue(new EmailFieldValidator(form).isValid());
    }
}
