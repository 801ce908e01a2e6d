/*
 * Bundles the settings loaded for one namespace: modules, app config, company info, client data
 * and IikoCardSettings. getType combines the company's order flag with the activation of one
 * module to choose a ServiceMode. The three-argument constructor fills config, company info,
 * modules and card settings from a module request result, and leaves client info and addresses to
 * their setters.
 */
package com.talnedor.auto.model.object.app_config;

import com.talnedor.auto.model.arraywrap.Modules;
import com.talnedor.auto.model.object.about_company.CompanyInfo;
import com.talnedor.auto.model.object.about_company.ModulesRequestChainResult;
import com.talnedor.auto.model.object.address.AddressData;
import com.talnedor.auto.model.object.client.ClientInfoResponse;
import com.talnedor.auto.model.object.iiko.IikoCardSettings;
import com.talnedor.auto.model.object.module.Module;

import java.util.List;

import com.google.gson.annotations.Expose;
import app.model.ServiceMode;

public class NamespaceSettings {
    @Expose
    private Modules modules;
    @Expose
    private AppConfig config;
    @Expose
    private CompanyInfo companyInfo;
    @Expose
    private ClientInfoResponse clientInfoResponse;
    @Expose
    private List<AddressData> clientAddresses;
    @Expose
    private IikoCardSettings iikoCardSettings;

    /**
     * Leaves every field null for Gson or the setters to fill.
     */
    public NamespaceSettings() {

    }

    /**
     * Requires modules, companyInfo and its order to be set, and the lookup to return a module;
     * otherwise this throws NullPointerException. Order on with the module on gives TABLEORDER,
     * order only gives ORDER, module only gives TABLE, and neither gives null, which callers must
     * handle.
     */
    public ServiceMode getType() {
        Module module = modules.getModule("23");
        if (companyInfo.getOrder().isEnabled() && module.isActivated()) {
            return ServiceMode.TABLEORDER;
        } else if (companyInfo.getOrder().isEnabled()) {
            return ServiceMode.ORDER;
        } else if (module.isActivated()) {
            return ServiceMode.TABLE;
        }
        return null;
    }

    public NamespaceSettings(AppConfig config, CompanyInfo companyInfo, ModulesRequestChainResult modulesRequestChainResult) {
        this.config = config;
        this.companyInfo = companyInfo;
        // Both values come from the single chain result, which must not be null.
        this.modules = modulesRequestChainResult.getModules();
        this.iikoCardSettings = modulesRequestChainResult.getIikoCardSettings();
    }

    public List<AddressData> getClientAddresses() {
        return clientAddresses;
    }

    public ClientInfoResponse getClientInfoResponse() {
        return clientInfoResponse;
    }

    public CompanyInfo getCompanyInfo() {
        return companyInfo;
    }

    public AppConfig getConfig() {
        return config;
    }

    public IikoCardSettings getIikoCardSettings() {
        return iikoCardSettings;
    }

    public Modules getModules() {
        return modules;
    }

    public void setClientAddresses(List<AddressData> clientAddresses) {
        this.clientAddresses = clientAddresses;
    }

    public void setClientInfoResponse(ClientInfoResponse clientInfoResponse) {
        this.clientInfoResponse = clientInfoResponse;
    }

    public void setCompanyInfo(CompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public void setIikoCardSettings(IikoCardSettings iikoCardSettings) {
        this.iikoCardSettings = iikoCardSettings;
    }

    public void setModules(Modules modules) {
        this.modules = modules;
    }
}
