/*
 * Three Logger2 subclasses, each fixing one collector's log tag.
 */
package memory

import logging.Logger2

class BatteryLogTag : Logger2("nf_battery_metrics")

class CpuLogTag : Logger2("nf_cpu_metrics")

class MemoryLogTag : Logger2("nf_memory_metrics")
